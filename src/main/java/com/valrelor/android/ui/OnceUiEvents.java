/*
 * Groups small payload classes that UI code builds to signal clicks, flow starts, loaded or failed
 * data, purchases and message changes. Each payload is a static nested class that keeps its
 * constructor arguments in fields, so it can be created without any outer instance. Some
 * constructors derive a field from an argument, such as the user of a match or the distance of a
 * rating, and that value is read once and not refreshed. Classes with several constructors leave
 * the fields a given constructor does not take at null, false or zero, so receivers tell the
 * variants apart by which fields are set.
 */
package com.valrelor.android.ui;

import com.valrelor.android.models.Education;
import com.valrelor.android.models.UserRating;
import com.valrelor.android.models.chat.Message;
import com.valrelor.android.models.match.ChatRequestConditions;
import com.valrelor.android.models.match.Connection;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.match.User;
import com.valrelor.android.models.premium.PickListResult;
import com.valrelor.android.models.user.InstagramPicture;
import com.valrelor.android.models.user.PictureItemContent;
import com.valrelor.android.models.user.UserMinInfo;
import com.valrelor.android.ui.fragments.dialogs.ChatRequestNotificationDialogFragment;

import java.util.List;

/**
 * Class containing UI events used by the application.
 */
public final class OnceUiEvents
{
    /**
     * The private constructor leaves the outer class as a namespace only; nothing outside it can
     * create an instance.
     */
    private OnceUiEvents()
    {
        //Should NOT be instantiated
    }

    public static class LikePopUpDisplayMatchClicked
    {
        public Match match;

        public LikePopUpDisplayMatchClicked(Match match)
        {
            this.match = match;
        }
    }

    public static class RefreshMatchDisplayEvent
    {
        /**
         * The no-argument constructor keeps this at false, so only the boolean constructor can
         * request a forced refresh.
         */
        public boolean force = false;

        public RefreshMatchDisplayEvent() {}

        public RefreshMatchDisplayEvent(boolean force)
        {
            this.force = force;
        }
    }

    /**
     * Marker event with no fields: the class itself is the whole signal, and the same holds for
     * the other empty classes below.
     */
    public static class ShowProfileFragment {}

    public static class ShowRatingFragment {}

    public static class ShowConnectionsFragment {}

    public static class MessageUpdatedEvent
    {
        public Message message;
        public boolean wasResending;

        public MessageUpdatedEvent(Message message, boolean wasResending)
        {
            this.message = message;
            this.wasResending = wasResending;
        }
    }

    public static class MessageDeleteEvent
    {
        public final Message message;
        /**
         * The three fields are final, so they are fixed once the constructor returns; errorMessage
         * is kept exactly as passed, null included.
         */
        public final boolean refillTextView;
        public final String errorMessage;

        public MessageDeleteEvent(Message message, boolean refillTextView, String errorMessage)
        {
            this.message = message;
            this.refillTextView = refillTextView;
            this.errorMessage = errorMessage;
        }
    }

    public static class CrownsReceivedEvent
    {
        public Message message;
        public int nbCrowns;

        /**
         * Only nbCrowns is set here; message stays null unless a caller assigns the public field
         * after construction.
         */
        public CrownsReceivedEvent(int nbCrowns)
        {
            this.nbCrowns = nbCrowns;
        }
    }

    public static class ShowMatch {}

    public static class RefreshMatchEvent {}

    public static class StartInstantMatchNowFlow {}

    public static class StartGetAnotherMatchNowFlow
    {
        public User user;

        public StartGetAnotherMatchNowFlow(User user)
        {
            this.user = user;
        }
    }

    public static class StartChatRequestFlow
    {
        /**
         * Declared as Integer rather than int, so this field can also hold null.
         */
        public Integer distanceInKm;
        public String estimatedDistance;
        public UserRating userRating;
        public boolean isTopRatingFlow;
        public String from;

        /**
         * userRating must not be null, because both distance getters are called on it before it is
         * stored. The two distance fields are read once here and do not follow later changes to
         * the rating.
         */
        public StartChatRequestFlow(UserRating userRating, boolean isTopRatingFlow, String source)
        {
            this.distanceInKm = userRating.getDistanceInKilometers();
            this.estimatedDistance = userRating.getDistanceEstimate();
            this.userRating = userRating;
            this.isTopRatingFlow = isTopRatingFlow;
            this.from = source;
        }
    }

    public static class StartMoreRatingFlow {}

    public static class StartMorePickTomorrowFlow {}

    public static class StartDiscoverFlow
    {
        public User user;
        public int price;

        public StartDiscoverFlow(User user, int price)
        {
            this.user = user;
            this.price = price;
        }
    }

    public static class StartLikeMessageFlowV2
    {
        public Match match;
        public User user;
        public boolean fromLikeFlow;
        public String from;
        public boolean justLike;

        /**
         * match must not be null, since user is read from match.getUser() here. Reassigning the
         * public match field later does not update user, so the two can drift apart.
         */
        public StartLikeMessageFlowV2(Match match, boolean fromLikeFlow, String source, boolean justLike)
        {
            this.match = match;
            this.user = match.getUser();
            this.fromLikeFlow = fromLikeFlow;
            this.from = source;
            this.justLike = justLike;
        }
    }

    public static class StartLikeMessageFlow
    {
        public Match match;
        public User user;
        public boolean fromLikeFlow;
        public String from;

        /**
         * Same precondition as StartLikeMessageFlowV2, because match is dereferenced to fill user;
         * this variant has no justLike flag.
         */
        public StartLikeMessageFlow(Match match, boolean fromLikeFlow, String source)
        {
            this.match = match;
            this.user = match.getUser();
            this.fromLikeFlow = fromLikeFlow;
            this.from = source;
        }
    }

    public static class StartPickTomorrowFlow
    {
        public UserRating userRating;
        public User user;

        public String from;

        /**
         * Each constructor sets only one of user and userRating and leaves the other null, while
         * both set from; receivers must check which of the two is present.
         */
        public StartPickTomorrowFlow(User user, String source)
        {
            this.user = user;
            this.from = source;
        }

        public StartPickTomorrowFlow(UserRating rating, String from)
        {
            this.userRating = rating;
            this.from = from;
        }
    }

    public static class BuyFreeCrownsWithFBLike {}

    public static class GetAnotherNewMatchEvent
    {
        public Message message;

        public GetAnotherNewMatchEvent(Message message)
        {
            this.message = message;
        }
    }

    public static class NewMatchEvent
    {
        public Message message;

        public NewMatchEvent(Message message)
        {
            this.message = message;
        }
    }

    public static class GetAnotherMatchNotFound
    {
        public Message message;

        public GetAnotherMatchNotFound(Message message)
        {
            this.message = message;
        }
    }

    public static class PurchaseSucessFullyFinished
    {
        public String oncePremiumId;
        public Match match;
        public PickListResult morePickTomorrowList;
        public String matchId;
        public UserMinInfo userMinInfo;

        /**
         * All five constructors store the id, and four of them also fill one extra field. For
         * example, the (id, matchId) form leaves match, morePickTomorrowList and userMinInfo null.
         * A bare null second argument does not compile, because several of these overloads would
         * accept it.
         */
        public PurchaseSucessFullyFinished(String id) { this.oncePremiumId = id; }

        public PurchaseSucessFullyFinished(String id, Match match)
        {
            this.oncePremiumId = id;
            this.match = match;
        }

        public PurchaseSucessFullyFinished(String id, String matchId)
        {
            this.oncePremiumId = id;
            this.matchId = matchId;
        }

        public PurchaseSucessFullyFinished(String id, PickListResult data)
        {
            this.oncePremiumId = id;
            this.morePickTomorrowList = data;
        }

        public PurchaseSucessFullyFinished(String id, UserMinInfo info)
        {
            this.oncePremiumId = id;
            this.userMinInfo = info;
        }
    }

    public static class HistoryMatchesLoadedEvents
    {
        public List<Match> matches;
        public boolean isFullReload;

        public HistoryMatchesLoadedEvents(List<Match> matches, boolean isFullReload)
        {
            this.matches = matches;
            this.isFullReload = isFullReload;
        }
    }

    public static class HistoryMatchesLoadingFailedEvent
    {
        public String message;
        public boolean isFromNetwork;

        public HistoryMatchesLoadingFailedEvent(String message, boolean isFromNetwork)
        {
            this.message = message;
            this.isFromNetwork = isFromNetwork;
        }
    }

    public static class UpdateEducationEvent
    {
        /**
         * position is stored without any range check, so the receiver has to validate it against
         * its own list.
         */
        public int position;
        public Education education;

        public UpdateEducationEvent(int position, Education education)
        {
            this.position = position;
            this.education = education;
        }
    }

    public static class RemoveEducationEvent
    {
        public Education originalEducation;
        public Education newEducation;

        public RemoveEducationEvent(Education originalEducation, Education newEducation)
        {
            this.originalEducation = originalEducation;
            this.newEducation = newEducation;
        }
    }

    public static class ShowNewConnectionEvent
    {
        public Match match;
        public boolean goToChat;
        public String messageReceived;

        public ShowNewConnectionEvent(Match match, boolean goToChat, String messageReceived)
        {
            this.match = match;
            this.goToChat = goToChat;
            this.messageReceived = messageReceived;
        }
    }

    public static class NewConnectionEvent
    {
        public Message message;
        public Match match;

        /**
         * The four constructors cover every combination of match and message, including neither;
         * any value not passed stays null.
         */
        public NewConnectionEvent() {}

        public NewConnectionEvent(Message message)
        {
            this.message = message;
        }

        public NewConnectionEvent(Match match)
        {
            this.match = match;
        }

        public NewConnectionEvent(Match match, Message message)
        {
            this.match = match;
            this.message = message;
        }
    }

    public static class SimpleMessageInAppNotifcationEvent
    {
        public Message message;

        public SimpleMessageInAppNotifcationEvent(Message message)
        {
            this.message = message;
        }
    }

    public static class PictureClicked
    {
        public String mPictureUrl;
        public String mSource;

        /**
         * The parameters share the fields' names, so the this. prefix is what makes each
         * assignment reach the field.
         */
        public PictureClicked(String mPictureUrl, String mSource)
        {
            this.mPictureUrl = mPictureUrl;
            this.mSource = mSource;
        }
    }

    public static class InstagramPictureClicked
    {
        public InstagramPicture instagramPicture;

        public InstagramPictureClicked(InstagramPicture instagramPicture)
        {
            this.instagramPicture = instagramPicture;
        }
    }

    public static class OnMyPictureDeleteClicked
    {
        public PictureItemContent pictureItemContent;

        public OnMyPictureDeleteClicked(PictureItemContent  pictureItem)
        {
            this.pictureItemContent = pictureItem;
        }
    }

    public static class OnMyPictureMakeFirstClicked
    {
        public PictureItemContent pictureItemContent;

        public OnMyPictureMakeFirstClicked(PictureItemContent  pictureItem)
        {
            this.pictureItemContent = pictureItem;
        }
    }

    public static class OnMyPictureItemBackgroundClicked
    {
        /**
         * Unlike the other fields in this group, this one has package access, so only code in
         * com.valrelor.android.ui can read it directly.
         */
        PictureItemContent pictureItemContent;

        public OnMyPictureItemBackgroundClicked(PictureItemContent pictureItem)
        {
            this.pictureItemContent = pictureItem;
        }
    }

    public static class OnMatchClickedInEvent
    {
        public String matchId;

        /**
         * The matchKeyId argument is stored under the field name matchId.
         */
        public OnMatchClickedInEvent(String matchKeyId)
        {
            this.matchId = matchKeyId;
        }
    }

    public static class OnConnectionClickedInEvent
    {
        public Connection connection;

        public OnConnectionClickedInEvent(Connection connection)
        {
            this.connection = connection;
        }
    }

    public static class ShowChatRequestDialog
    {
        public ChatRequestNotificationDialogFragment.TYPE type;
        public User user;
        public boolean isFree;
        public ChatRequestConditions chatRequestConditions;

        /**
         * type is a nested type of ChatRequestNotificationDialogFragment, so code that builds this
         * event depends on that fragment class.
         */
        public ShowChatRequestDialog(ChatRequestNotificationDialogFragment.TYPE type, User user, boolean isFree, ChatRequestConditions chatRequestConditions)
        {
            this.type = type;
            this.user = user;
            this.isFree = isFree;
            this.chatRequestConditions = chatRequestConditions;
        }
    }

    public static class DummyEvent {}

    public static class SetMatchingQualityEvent
    {
        /**
         * The ratio is stored as given with no range check, so any float value, NaN included, is
         * passed on.
         */
        public final float qualityRatio;

        public SetMatchingQualityEvent(float qualityRatio)
        {
            this.qualityRatio = qualityRatio;
        }
    }

    public static class StartFullConnectionsRefreshEvent {}
    public static class ConnectionBlockedMe
    {
        public String matchId;

        public ConnectionBlockedMe(String matchId)
        {
            this.matchId = matchId;
        }
    }
    public static class ProfilePassedEvent
    {
        public String reason;

        public ProfilePassedEvent(String reason)
        {
            this.reason = reason;
        }
    }

    public static class ShowWhoLikedMeBadge {}

}
