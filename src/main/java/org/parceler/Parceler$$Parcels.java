/*
 * Maps each model class to a factory that wraps an instance of that class in its matching
 * $$Parcelable wrapper, so the Parceler library can turn a plain model object into an Android
 * Parcelable. The constructor fills one HashMap, pairing each model's Class with an instance of a
 * small nested factory, and get() hands that same map to the caller through the Repository
 * interface. When an object is wrapped, the caller looks up its factory by class and calls
 * buildParcelable. That method casts the Object to the model type and passes it to a typed a(...)
 * method, which constructs the wrapper. The map is complete once construction returns, so no call
 * order is needed beyond creating the repository first.
 */
package org.parceler;

import android.os.Parcelable;

import com.valrelor.android.datamodel.chat.Message;
import com.valrelor.android.datamodel.chat.Message$$Parcelable;
import com.valrelor.android.datamodel.chat.MessagesList;
import com.valrelor.android.datamodel.chat.MessagesList$$Parcelable;
import com.valrelor.android.datamodel.datasending.SendLocation;
import com.valrelor.android.datamodel.datasending.SendLocation$$Parcelable;
import com.valrelor.android.datamodel.datasending.SendMessage;
import com.valrelor.android.datamodel.datasending.SendMessage$$Parcelable;
import com.valrelor.android.datamodel.match.AnotherMatchStatus;
import com.valrelor.android.datamodel.match.AnotherMatchStatus$$Parcelable;
import com.valrelor.android.datamodel.match.AppMailNotificationSettings;
import com.valrelor.android.datamodel.match.AppMailNotificationSettings$$Parcelable;
import com.valrelor.android.datamodel.match.ChatRequestConditions;
import com.valrelor.android.datamodel.match.ChatRequestConditions$$Parcelable;
import com.valrelor.android.datamodel.match.Commons;
import com.valrelor.android.datamodel.match.Commons$$Parcelable;
import com.valrelor.android.datamodel.match.Connection;
import com.valrelor.android.datamodel.match.Connection$$Parcelable;
import com.valrelor.android.datamodel.match.ConnectionsResult;
import com.valrelor.android.datamodel.match.ConnectionsResult$$Parcelable;
import com.valrelor.android.datamodel.match.Distance;
import com.valrelor.android.datamodel.match.Distance$$Parcelable;
import com.valrelor.android.datamodel.match.Education;
import com.valrelor.android.datamodel.match.Education$$Parcelable;
import com.valrelor.android.datamodel.match.FacebookData;
import com.valrelor.android.datamodel.match.FacebookData$$Parcelable;
import com.valrelor.android.datamodel.match.FacebookFriend;
import com.valrelor.android.datamodel.match.FacebookFriend$$Parcelable;
import com.valrelor.android.datamodel.match.FacebookLike;
import com.valrelor.android.datamodel.match.FacebookLike$$Parcelable;
import com.valrelor.android.datamodel.match.LikeMatch;
import com.valrelor.android.datamodel.match.LikeMatch$$Parcelable;
import com.valrelor.android.datamodel.match.Location;
import com.valrelor.android.datamodel.match.Location$$Parcelable;
import com.valrelor.android.datamodel.match.Match;
import com.valrelor.android.datamodel.match.Match$$Parcelable;
import com.valrelor.android.datamodel.match.MatchDetails;
import com.valrelor.android.datamodel.match.MatchDetails$$Parcelable;
import com.valrelor.android.datamodel.match.MatchHistory;
import com.valrelor.android.datamodel.match.MatchHistory$$Parcelable;
import com.valrelor.android.datamodel.match.MatchResponse;
import com.valrelor.android.datamodel.match.MatchResponse$$Parcelable;
import com.valrelor.android.datamodel.match.MatchSettings;
import com.valrelor.android.datamodel.match.MatchSettings$$Parcelable;
import com.valrelor.android.datamodel.match.MatchesList;
import com.valrelor.android.datamodel.match.MatchesList$$Parcelable;
import com.valrelor.android.datamodel.match.NotificationsSettings;
import com.valrelor.android.datamodel.match.NotificationsSettings$$Parcelable;
import com.valrelor.android.datamodel.match.Occupation;
import com.valrelor.android.datamodel.match.Occupation$$Parcelable;
import com.valrelor.android.datamodel.match.PictureData;
import com.valrelor.android.datamodel.match.PictureData$$Parcelable;
import com.valrelor.android.datamodel.match.ReadDetails;
import com.valrelor.android.datamodel.match.ReadDetails$$Parcelable;
import com.valrelor.android.datamodel.match.Stalking;
import com.valrelor.android.datamodel.match.Stalking$$Parcelable;
import com.valrelor.android.datamodel.match.User;
import com.valrelor.android.datamodel.match.User$$Parcelable;
import com.valrelor.android.datamodel.payment.PurchasedProduct;
import com.valrelor.android.datamodel.payment.PurchasedProduct$$Parcelable;
import com.valrelor.android.datamodel.premium.ChatRequest;
import com.valrelor.android.datamodel.premium.ChatRequest$$Parcelable;
import com.valrelor.android.datamodel.premium.ChatRequestInfo;
import com.valrelor.android.datamodel.premium.ChatRequestInfo$$Parcelable;
import com.valrelor.android.datamodel.premium.DMSubscribePlan;
import com.valrelor.android.datamodel.premium.DMSubscribePlan$$Parcelable;
import com.valrelor.android.datamodel.premium.DMSubscribePlansList;
import com.valrelor.android.datamodel.premium.DMSubscribePlansList$$Parcelable;
import com.valrelor.android.datamodel.premium.FeaturesSettings;
import com.valrelor.android.datamodel.premium.FeaturesSettings$$Parcelable;
import com.valrelor.android.datamodel.premium.GetAnotherMatchResult;
import com.valrelor.android.datamodel.premium.GetAnotherMatchResult$$Parcelable;
import com.valrelor.android.datamodel.premium.Plan;
import com.valrelor.android.datamodel.premium.Plan$$Parcelable;
import com.valrelor.android.datamodel.premium.PremiumResult;
import com.valrelor.android.datamodel.premium.PremiumResult$$Parcelable;
import com.valrelor.android.datamodel.premium.Prices;
import com.valrelor.android.datamodel.premium.Prices$$Parcelable;
import com.valrelor.android.datamodel.signup.OnSignupInfoSet;
import com.valrelor.android.datamodel.signup.OnSignupInfoSet$$Parcelable;
import com.valrelor.android.datamodel.signup.SignupResult;
import com.valrelor.android.datamodel.signup.SignupResult$$Parcelable;
import com.valrelor.android.datamodel.user.FacebookAlbumPicturesResult;
import com.valrelor.android.datamodel.user.FacebookAlbumPicturesResult$$Parcelable;
import com.valrelor.android.datamodel.user.FacebookPicture;
import com.valrelor.android.datamodel.user.FacebookPicture$$Parcelable;
import com.valrelor.android.datamodel.user.UserResult;
import com.valrelor.android.datamodel.user.UserResult$$Parcelable;
import com.valrelor.android.models.datasending.LocationToSend;
import com.valrelor.android.models.datasending.LocationToSend$$Parcelable;
import com.valrelor.android.models.match.SingleChatRequestResult;
import com.valrelor.android.models.match.SingleChatRequestResult$$Parcelable;
import com.valrelor.android.models.user.FacebookAlbum;
import com.valrelor.android.models.user.FacebookAlbum$$Parcelable;
import com.valrelor.android.models.user.FacebookAlbumsResult;
import com.valrelor.android.models.user.FacebookAlbumsResult$$Parcelable;
import com.valrelor.android.models.user.UserDetails;
import com.valrelor.android.models.user.UserDetails$$Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the library's Repository contract with the factory interface as its element type. The
 * nested factories are found by model class, never by their own names, so the constructor is the
 * only place that ties a letter-named factory to the type it wraps.
 */
public class Parceler$$Parcels implements Repository<Parcels.ParcelableFactory> {
	/**
	 * Registry returned by every call to get(). Keys are Class objects, and Class equality is
	 * identity, so a lookup with a subclass, or with a different class that has the same simple
	 * name, finds no entry in this map. Raw Class keys let one map hold factories for unrelated
	 * model types.
	 */
	private final Map<Class,Parcels.ParcelableFactory> a = new HashMap<Class, Parcels.ParcelableFactory>();

	/**
	 * Registers every factory eagerly, one instance each. HashMap keeps no insertion order, so the
	 * order of these puts has no effect. A second put for the same class would silently replace
	 * the earlier factory, so each model type must appear only once.
	 */
	public Parceler$$Parcels() {
		a.put(FeaturesSettings.class, new t());
		// Written with its full package name, this key is the same class as the imported Prices,
		// so it still forms a single entry.
		a.put(com.valrelor.android.datamodel.premium.Prices.class, new am());
		a.put(Stalking.class, new at());
		a.put(AnotherMatchStatus.class, new a());
		a.put(AppMailNotificationSettings.class, new b());
		// This album type comes from the models package, while its pictures result and picture
		// types come from datamodel. The key must be the exact class that callers pass in, or the
		// lookup misses.
		a.put(com.valrelor.android.models.user.FacebookAlbum.class, new m());
		a.put(UserDetails.class, new av());
		a.put(ChatRequestConditions.class, new d());
		a.put(Match.class, new y());
		a.put(SignupResult.class, new ar());
		a.put(FacebookLike.class, new r());
		a.put(PictureData.class, new aj());
		a.put(PurchasedProduct.class, new an());
		a.put(Commons.class, new f());
		a.put(Education.class, new l());
		a.put(FacebookData.class, new p());
		a.put(SendMessage.class, new aq());
		a.put(Message.class, new ae());
		a.put(MatchesList.class, new ad());
		a.put(User.class, new au());
		a.put(NotificationsSettings.class, new ag());
		a.put(ChatRequest.class, new c());
		a.put(FacebookFriend.class, new q());
		a.put(SendLocation.class, new ap());
		a.put(UserResult.class, new aw());
		a.put(LikeMatch.class, new v());
		a.put(DMSubscribePlansList.class, new j());
		a.put(GetAnotherMatchResult.class, new u());
		a.put(Distance.class, new k());
		a.put(SingleChatRequestResult.class, new as());
		a.put(MatchDetails.class, new z());
		// LocationToSend and Location are separate keys with separate factories (x and w). An
		// object of one type never reaches the other type's wrapper.
		a.put(LocationToSend.class, new x());
		a.put(com.valrelor.android.datamodel.premium.Plan.class, new ak());
		a.put(MessagesList.class, new af());
		a.put(Occupation.class, new ah());
		a.put(ConnectionsResult.class, new h());
		a.put(OnSignupInfoSet.class, new ai());
		a.put(Location.class, new w());
		a.put(MatchSettings.class, new ac());
		a.put(FacebookAlbumsResult.class, new o());
		a.put(FacebookAlbumPicturesResult.class, new n());
		a.put(PremiumResult.class, new al());
		a.put(ReadDetails.class, new ao());
		a.put(ChatRequestInfo.class, new e());
		a.put(MatchResponse.class, new ab());
		a.put(Connection.class, new g());
		a.put(MatchHistory.class, new aa());
		a.put(DMSubscribePlan.class, new i());
		a.put(com.valrelor.android.datamodel.user.FacebookPicture.class, new s());
	}

	/**
	 * Returns the live map, not a copy, so a put or remove by any caller changes what every later
	 * lookup through this repository sees.
	 */
	@Override
	public Map<Class,Parcels.ParcelableFactory> get() {
		return a;
	}

	/**
	 * Factory registered under UserResult.class. Its private constructor is still reachable from
	 * the enclosing class, which is the only code that creates it.
	 */
	static final class aw implements Parcels.ParcelableFactory {
		private aw() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			// Casts first, so an object of any other type throws ClassCastException before a
			// wrapper is built. A null input passes the cast and reaches the wrapper constructor
			// unchanged.
			return a((UserResult) input);
		}

		/**
		 * Typed entry point that a caller already holding a UserResult can use without the cast.
		 * Each call builds a new wrapper, so two calls with the same input give two distinct
		 * objects.
		 */
		public UserResult$$Parcelable a(UserResult input) {
			return new UserResult$$Parcelable(input);
		}
	}

	/**
	 * Registered under UserDetails.class, which lives in the models package, not in datamodel like
	 * UserResult above.
	 */
	static final class av implements Parcels.ParcelableFactory {
		private av() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			// The cast is needed because the interface method takes Object. The typed overload
			// below then picks the wrapper by static type.
			return a((UserDetails) input);
		}

		/**
		 * Returns the concrete wrapper type. It widens to Parcelable in buildParcelable, which
		 * compiles only because UserDetails$$Parcelable implements that interface.
		 */
		public UserDetails$$Parcelable a(UserDetails input) {
			return new UserDetails$$Parcelable(input);
		}
	}

	/**
	 * Registered under User.class. The same wrap-on-lookup path applies: map entry, then cast,
	 * then new wrapper.
	 */
	static final class au implements Parcels.ParcelableFactory {
		private au() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((User) input);
		}

		public User$$Parcelable a(User input) {
			return new User$$Parcelable(input);
		}
	}

	/**
	 * Registered under Stalking.class. Like every factory here, it holds no fields, so one shared
	 * instance can serve every lookup.
	 */
	static final class at implements Parcels.ParcelableFactory {
		private at() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((Stalking) input);
		}

		public Stalking$$Parcelable a(Stalking input) {
			return new Stalking$$Parcelable(input);
		}
	}

	/**
	 * Registered under SingleChatRequestResult.class, a type from the models package.
	 */
	static final class as implements Parcels.ParcelableFactory {
		private as() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((SingleChatRequestResult) input);
		}

		public SingleChatRequestResult$$Parcelable a(SingleChatRequestResult input) {
			return new SingleChatRequestResult$$Parcelable(input);
		}
	}

	/**
	 * Registered under SignupResult.class. The sibling signup type OnSignupInfoSet has its own
	 * factory, ai.
	 */
	static final class ar implements Parcels.ParcelableFactory {
		private ar() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((SignupResult) input);
		}

		public SignupResult$$Parcelable a(SignupResult input) {
			return new SignupResult$$Parcelable(input);
		}
	}

	/**
	 * Registered under SendMessage.class. SendLocation uses the separate factory ap, so the two
	 * outgoing types never share a wrapper.
	 */
	static final class aq implements Parcels.ParcelableFactory {
		private aq() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			// A SendLocation passed here fails the cast, because the two types are registered to
			// different factories.
			return a((SendMessage) input);
		}

		public SendMessage$$Parcelable a(SendMessage input) {
			return new SendMessage$$Parcelable(input);
		}
	}

	/**
	 * Registered under SendLocation.class. Its wrapper is built from the input object each time,
	 * with no caching.
	 */
	static final class ap implements Parcels.ParcelableFactory {
		private ap() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((SendLocation) input);
		}

		public SendLocation$$Parcelable a(SendLocation input) {
			return new SendLocation$$Parcelable(input);
		}
	}

	/**
	 * Registered under ReadDetails.class.
	 */
	static final class ao implements Parcels.ParcelableFactory {
		private ao() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((ReadDetails) input);
		}

		public ReadDetails$$Parcelable a(ReadDetails input) {
			return new ReadDetails$$Parcelable(input);
		}
	}

	/**
	 * Registered under PurchasedProduct.class, the only key from the payment package.
	 */
	static final class an implements Parcels.ParcelableFactory {
		private an() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((PurchasedProduct) input);
		}

		public PurchasedProduct$$Parcelable a(PurchasedProduct input) {
			return new PurchasedProduct$$Parcelable(input);
		}
	}

	/**
	 * Registered under Prices.class. The constructor writes that key with the full package name,
	 * but it resolves to this same imported type.
	 */
	static final class am implements Parcels.ParcelableFactory {
		private am() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((Prices) input);
		}

		public Prices$$Parcelable a(Prices input) {
			return new Prices$$Parcelable(input);
		}
	}

	/**
	 * Registered under PremiumResult.class.
	 */
	static final class al implements Parcels.ParcelableFactory {
		private al() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((PremiumResult) input);
		}

		public PremiumResult$$Parcelable a(PremiumResult input) {
			return new PremiumResult$$Parcelable(input);
		}
	}

	/**
	 * Registered under Plan.class. DMSubscribePlan is a different key with its own factory, i, so
	 * a subscribe plan is never wrapped by this one.
	 */
	static final class ak implements Parcels.ParcelableFactory {
		private ak() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((Plan) input);
		}

		public Plan$$Parcelable a(Plan input) {
			return new Plan$$Parcelable(input);
		}
	}

	/**
	 * Registered under PictureData.class.
	 */
	static final class aj implements Parcels.ParcelableFactory {
		private aj() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((PictureData) input);
		}

		public PictureData$$Parcelable a(PictureData input) {
			return new PictureData$$Parcelable(input);
		}
	}

	/**
	 * Registered under OnSignupInfoSet.class.
	 */
	static final class ai implements Parcels.ParcelableFactory {
		private ai() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((OnSignupInfoSet) input);
		}

		public OnSignupInfoSet$$Parcelable a(OnSignupInfoSet input) {
			return new OnSignupInfoSet$$Parcelable(input);
		}
	}

	/**
	 * Registered under Occupation.class.
	 */
	static final class ah implements Parcels.ParcelableFactory {
		private ah() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((Occupation) input);
		}

		public Occupation$$Parcelable a(Occupation input) {
			return new Occupation$$Parcelable(input);
		}
	}

	/**
	 * Registered under NotificationsSettings.class. AppMailNotificationSettings is a separate key
	 * handled by factory b.
	 */
	static final class ag implements Parcels.ParcelableFactory {
		private ag() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((NotificationsSettings) input);
		}

		public NotificationsSettings$$Parcelable a(NotificationsSettings input) {
			return new NotificationsSettings$$Parcelable(input);
		}
	}

	/**
	 * Registered under MessagesList.class. It wraps the list object as a whole, while single
	 * Message objects use factory ae.
	 */
	static final class af implements Parcels.ParcelableFactory {
		private af() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((MessagesList) input);
		}

		public MessagesList$$Parcelable a(MessagesList input) {
			return new MessagesList$$Parcelable(input);
		}
	}

	/**
	 * Registered under Message.class.
	 */
	static final class ae implements Parcels.ParcelableFactory {
		private ae() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((Message) input);
		}

		public Message$$Parcelable a(Message input) {
			return new Message$$Parcelable(input);
		}
	}

	/**
	 * Registered under MatchesList.class. It differs from the Match factory y only in the type it
	 * casts to and the wrapper it builds.
	 */
	static final class ad implements Parcels.ParcelableFactory {
		private ad() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((MatchesList) input);
		}

		public MatchesList$$Parcelable a(MatchesList input) {
			return new MatchesList$$Parcelable(input);
		}
	}

	/**
	 * Registered under MatchSettings.class.
	 */
	static final class ac implements Parcels.ParcelableFactory {
		private ac() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((MatchSettings) input);
		}

		public MatchSettings$$Parcelable a(MatchSettings input) {
			return new MatchSettings$$Parcelable(input);
		}
	}

	/**
	 * Registered under MatchResponse.class.
	 */
	static final class ab implements Parcels.ParcelableFactory {
		private ab() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((MatchResponse) input);
		}

		public MatchResponse$$Parcelable a(MatchResponse input) {
			return new MatchResponse$$Parcelable(input);
		}
	}

	/**
	 * Registered under MatchHistory.class.
	 */
	static final class aa implements Parcels.ParcelableFactory {
		private aa() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((MatchHistory) input);
		}

		public MatchHistory$$Parcelable a(MatchHistory input) {
			return new MatchHistory$$Parcelable(input);
		}
	}

	/**
	 * Registered under MatchDetails.class.
	 */
	static final class z implements Parcels.ParcelableFactory {
		private z() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((MatchDetails) input);
		}

		public MatchDetails$$Parcelable a(MatchDetails input) {
			return new MatchDetails$$Parcelable(input);
		}
	}

	/**
	 * Registered under Match.class. For example, wrapping a Match: the lookup with Match.class
	 * returns this factory's instance, buildParcelable casts the Object to Match, and a(Match)
	 * returns new Match$$Parcelable(input).
	 */
	static final class y implements Parcels.ParcelableFactory {
		private y() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			// Only a real Match passes this cast. A MatchDetails or MatchesList object throws
			// here, because each of those types has its own entry.
			return a((Match) input);
		}

		public Match$$Parcelable a(Match input) {
			return new Match$$Parcelable(input);
		}
	}

	/**
	 * Registered under LocationToSend.class, from the models package.
	 */
	static final class x implements Parcels.ParcelableFactory {
		private x() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((LocationToSend) input);
		}

		public LocationToSend$$Parcelable a(LocationToSend input) {
			return new LocationToSend$$Parcelable(input);
		}
	}

	/**
	 * Registered under the imported Location.class from the match datamodel package. A location
	 * class from any other package is a different key and misses this entry.
	 */
	static final class w implements Parcels.ParcelableFactory {
		private w() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((Location) input);
		}

		public Location$$Parcelable a(Location input) {
			return new Location$$Parcelable(input);
		}
	}

	/**
	 * Registered under LikeMatch.class.
	 */
	static final class v implements Parcels.ParcelableFactory {
		private v() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((LikeMatch) input);
		}

		public LikeMatch$$Parcelable a(LikeMatch input) {
			return new LikeMatch$$Parcelable(input);
		}
	}

	/**
	 * Registered under GetAnotherMatchResult.class. AnotherMatchStatus is a separate key handled
	 * by factory a.
	 */
	static final class u implements Parcels.ParcelableFactory {
		private u() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((GetAnotherMatchResult) input);
		}

		public GetAnotherMatchResult$$Parcelable a(GetAnotherMatchResult input) {
			return new GetAnotherMatchResult$$Parcelable(input);
		}
	}

	/**
	 * Registered under FeaturesSettings.class, the first entry put in the constructor, though the
	 * map keeps no such order.
	 */
	static final class t implements Parcels.ParcelableFactory {
		private t() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((FeaturesSettings) input);
		}

		public FeaturesSettings$$Parcelable a(FeaturesSettings input) {
			return new FeaturesSettings$$Parcelable(input);
		}
	}

	/**
	 * Registered under the FacebookPicture class from the datamodel user package. The constructor
	 * names that key in full.
	 */
	static final class s implements Parcels.ParcelableFactory {
		private s() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((FacebookPicture) input);
		}

		public FacebookPicture$$Parcelable a(FacebookPicture input) {
			return new FacebookPicture$$Parcelable(input);
		}
	}

	/**
	 * Registered under FacebookLike.class.
	 */
	static final class r implements Parcels.ParcelableFactory {
		private r() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((FacebookLike) input);
		}

		public FacebookLike$$Parcelable a(FacebookLike input) {
			return new FacebookLike$$Parcelable(input);
		}
	}

	/**
	 * Registered under FacebookFriend.class.
	 */
	static final class q implements Parcels.ParcelableFactory {
		private q() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((FacebookFriend) input);
		}

		public FacebookFriend$$Parcelable a(FacebookFriend input) {
			return new FacebookFriend$$Parcelable(input);
		}
	}

	/**
	 * Registered under FacebookData.class.
	 */
	static final class p implements Parcels.ParcelableFactory {
		private p() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((FacebookData) input);
		}

		public FacebookData$$Parcelable a(FacebookData input) {
			return new FacebookData$$Parcelable(input);
		}
	}

	/**
	 * Registered under FacebookAlbumsResult.class. It wraps the result object, while a single
	 * album uses factory m.
	 */
	static final class o implements Parcels.ParcelableFactory {
		private o() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((FacebookAlbumsResult) input);
		}

		public FacebookAlbumsResult$$Parcelable a(FacebookAlbumsResult input) {
			return new FacebookAlbumsResult$$Parcelable(input);
		}
	}

	/**
	 * Registered under FacebookAlbumPicturesResult.class, from the datamodel user package.
	 */
	static final class n implements Parcels.ParcelableFactory {
		private n() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((FacebookAlbumPicturesResult) input);
		}

		public FacebookAlbumPicturesResult$$Parcelable a(FacebookAlbumPicturesResult input) {
			return new FacebookAlbumPicturesResult$$Parcelable(input);
		}
	}

	/**
	 * Registered under the FacebookAlbum class from the models package.
	 */
	static final class m implements Parcels.ParcelableFactory {
		private m() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((FacebookAlbum) input);
		}

		public FacebookAlbum$$Parcelable a(FacebookAlbum input) {
			return new FacebookAlbum$$Parcelable(input);
		}
	}

	/**
	 * Registered under Education.class.
	 */
	static final class l implements Parcels.ParcelableFactory {
		private l() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((Education) input);
		}

		public Education$$Parcelable a(Education input) {
			return new Education$$Parcelable(input);
		}
	}

	/**
	 * Registered under Distance.class.
	 */
	static final class k implements Parcels.ParcelableFactory {
		private k() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((Distance) input);
		}

		public Distance$$Parcelable a(Distance input) {
			return new Distance$$Parcelable(input);
		}
	}

	/**
	 * Registered under DMSubscribePlansList.class. Each plan inside the list has its own key,
	 * handled by factory i.
	 */
	static final class j implements Parcels.ParcelableFactory {
		private j() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((DMSubscribePlansList) input);
		}

		public DMSubscribePlansList$$Parcelable a(DMSubscribePlansList input) {
			return new DMSubscribePlansList$$Parcelable(input);
		}
	}

	/**
	 * Registered under DMSubscribePlan.class.
	 */
	static final class i implements Parcels.ParcelableFactory {
		private i() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((DMSubscribePlan) input);
		}

		public DMSubscribePlan$$Parcelable a(DMSubscribePlan input) {
			return new DMSubscribePlan$$Parcelable(input);
		}
	}

	/**
	 * Registered under ConnectionsResult.class.
	 */
	static final class h implements Parcels.ParcelableFactory {
		private h() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((ConnectionsResult) input);
		}

		public ConnectionsResult$$Parcelable a(ConnectionsResult input) {
			return new ConnectionsResult$$Parcelable(input);
		}
	}

	/**
	 * Registered under Connection.class.
	 */
	static final class g implements Parcels.ParcelableFactory {
		private g() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((Connection) input);
		}

		public Connection$$Parcelable a(Connection input) {
			return new Connection$$Parcelable(input);
		}
	}

	/**
	 * Registered under Commons.class.
	 */
	static final class f implements Parcels.ParcelableFactory {
		private f() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((Commons) input);
		}

		public Commons$$Parcelable a(Commons input) {
			return new Commons$$Parcelable(input);
		}
	}

	/**
	 * Registered under ChatRequestInfo.class. ChatRequest and ChatRequestConditions are separate
	 * keys, handled by factories c and d.
	 */
	static final class e implements Parcels.ParcelableFactory {
		private e() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((ChatRequestInfo) input);
		}

		public ChatRequestInfo$$Parcelable a(ChatRequestInfo input) {
			return new ChatRequestInfo$$Parcelable(input);
		}
	}

	/**
	 * Registered under ChatRequestConditions.class, from the match package, although ChatRequest
	 * itself sits in premium.
	 */
	static final class d implements Parcels.ParcelableFactory {
		private d() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((ChatRequestConditions) input);
		}

		public ChatRequestConditions$$Parcelable a(ChatRequestConditions input) {
			return new ChatRequestConditions$$Parcelable(input);
		}
	}

	/**
	 * Registered under ChatRequest.class.
	 */
	static final class c implements Parcels.ParcelableFactory {
		private c() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((ChatRequest) input);
		}

		public ChatRequest$$Parcelable a(ChatRequest input) {
			return new ChatRequest$$Parcelable(input);
		}
	}

	/**
	 * Registered under AppMailNotificationSettings.class.
	 */
	static final class b implements Parcels.ParcelableFactory {
		private b() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			return a((AppMailNotificationSettings) input);
		}

		public AppMailNotificationSettings$$Parcelable a(AppMailNotificationSettings input) {
			return new AppMailNotificationSettings$$Parcelable(input);
		}
	}

	/**
	 * Registered under AnotherMatchStatus.class. It shares the name a with the outer map field,
	 * but Java keeps fields and methods in separate namespaces, so the call a(...) below resolves
	 * to this class's own method and never touches the map.
	 */
	static final class a implements Parcels.ParcelableFactory {
		private a() {}

		@Override
		public Parcelable buildParcelable(Object input) {
			// This resolves to the typed overload a(AnotherMatchStatus), not to the outer field of
			// the same name and not to this class's constructor, which is only invoked with new.
			return a((AnotherMatchStatus) input);
		}

		/**
		 * Builds a fresh AnotherMatchStatus$$Parcelable on each call, like every typed factory
		 * method in this registry.
		 */
		public AnotherMatchStatus$$Parcelable a(AnotherMatchStatus input) {
			return new AnotherMatchStatus$$Parcelable(input);
		}
	}
}
