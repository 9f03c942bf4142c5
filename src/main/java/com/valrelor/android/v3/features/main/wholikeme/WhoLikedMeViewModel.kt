/*
 * Loads paged lists of ratings from users who liked the current user and keeps two LiveData in
 * step: ratingsData holds the raw UserRating list and ratings holds display items built from it.
 * fetchInitialLiked resets paging and replaces both lists, while fetchNextLiked appends at the
 * offset that fetchUsersWhoRateMe advances by each page's size. Removing, marking and refreshing
 * all rebuild ratings from ratingsData, so ratingsData is the source the shown list comes from.
 * Item clicks go through userClicked, which posts either the subscription flow or the details
 * screen to actions.
 */
package com.valrelor.android.v3.features.main.wholikeme

import androidx.lifecycle.MutableLiveData
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.models.UserRating
import com.valrelor.android.models.enums.Gender
import com.valrelor.android.ui.OnceUiEvents
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.di.MainThreadScheduler
import de.greenrobot.event.EventBus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Inject

class WhoLikedMeViewModel @Inject constructor(
    private val env: Environment,
    @MainThreadScheduler private val scheduler: Scheduler,
    l: OnceLogger
) : BaseViewModel(l)
{
    val ratings = MutableLiveData<List<Any>>()
    private val ratingsData = MutableLiveData<List<UserRating>>()
    val actions = MutableLiveData<WhoLikedMeAction>()
    /**
     * Count of ratings fetched so far; it is advanced only in fetchUsersWhoRateMe's doOnNext, so
     * two pages of 20 leave it at 40.
     */
    private var offset = 0

    fun fetchInitialLiked()
    {
        // Reset so the doOnNext increment counts from zero; a first page of 20 leaves offset at
        // 20.
        offset = 0
        fetchUsersWhoRateMe(0)
            .observeOn(scheduler)
            .subscribe({
                ratings.value = buildListItems(it, true) //This flag is to determinate if this first object with init a first header.
                ratingsData.value = it

                if (it.isNotEmpty())
                {
                    env.sharedPrefsUtils.lastWhoLikedMeTabVisited?.let { lastTimeShow ->
                        if (it.first().likedAt > lastTimeShow)
                            EventBus.getDefault().post(OnceUiEvents.ShowWhoLikedMeBadge())
                    }
                }
            }, { apiError(it) }).disp()
    }

    fun fetchNextLiked()
    {
        fetchUsersWhoRateMe(offset)
            .observeOn(scheduler)
            .subscribe({
                //This case will heppend when the user has no likes and start paging.
                if (ratings.value == null)
                {
                    // Paging before any initial load leaves ratings null, and the !! below would
                    // throw, so this restarts with a full load, which also resets offset.
                    fetchInitialLiked()
                    return@subscribe
                }

                // union keeps the existing order and adds only elements not equal to one already
                // present, so a repeated entry is not shown twice.
                ratings.value = ratings.value!!.union(buildListItems(it, false)).toList()
                ratingsData.value = ratingsData.value!!.union(it).toList()
            }, { apiError(it) })
            .disp()
    }

    /**
     * This function will return only the necessary list, header + item
     * doesn't have liked = no header (item)
     */
    private fun buildListItems(ratings: List<UserRating>, firstHeader: Boolean): List<Any>
    {
        val items = mutableListOf<Any>()

        if (ratings.isEmpty())
            return items

        if (firstHeader)
        {
            // Only the first rating of a full rebuild becomes a UserRatedMeItem; its click passes
            // header = true, which userClicked needs to grant women free access.
            val likedItem = UserRatedMeItem(
                    userRating = ratings.first(),
                    isVip = env.currentUser.isVIP,
                    freeForWomen = (env.currentAppConfig.features().whoLikedMe.freeAccessForWomen &&
                            env.currentUser.user.gender == Gender.WOMAN),
                    hideName = env.currentAppConfig.features().whoLikedMe.hideNames) { userClicked(it, true) }
            items.add(likedItem)

            val likedItemsTemp = mutableListOf<UserLikeViewItem>()

            // The remaining ratings, and every rating of later pages below, become
            // UserLikeViewItem, whose clicks pass header = false.
            ratings.drop(1).forEach {
                likedItemsTemp.add(
                    UserLikeViewItem(
                        userRating = it,
                        isVip = env.currentUser.isVIP,
                        lastOnlineTreshold = env.currentAppConfig.features().featureGetAnotherMatch.userActiveThresholdInMinutes,
                        hideName = env.currentAppConfig.features().whoLikedMe.hideNames
                    ) { userClicked(it) })
            }

            items.addAll(likedItemsTemp)
        }
        else
        {
            val likedItemsTemp = mutableListOf<UserLikeViewItem>()

            ratings.forEach {
                likedItemsTemp.add(
                    UserLikeViewItem(
                        userRating = it,
                        isVip = env.currentUser.isVIP,
                        lastOnlineTreshold = env.currentAppConfig.features().featureGetAnotherMatch.userActiveThresholdInMinutes,
                        hideName = env.currentAppConfig.features().whoLikedMe.hideNames
                    ) { userClicked(it) })
            }

            items.addAll(likedItemsTemp)
        }

        return items
    }

    fun removeFromList(id: String)
    {
        val data = ArrayList<UserRating>(ratingsData.value ?: emptyList())

        // Only the first rating whose user id matches is removed; an unknown id leaves the data
        // unchanged, but the list is still rebuilt.
        val tempUserRemove = data.firstOrNull { it.user!!.id == id }
        if (tempUserRemove != null)
            data.remove(tempUserRemove)

        ratingsData.value = data
        ratings.value = buildListItems(data, true)
    }

    fun refresh()
    {
        // Rebuilds the items from the current raw data so VIP or config changes take effect; with
        // nothing loaded yet it posts an empty list.
        val updatedItems = mutableListOf<Any>().apply {
            addAll(buildListItems(ratingsData.value ?: arrayListOf(), true))
        }

        ratings.value = updatedItems
    }

    fun markUserAsLiked(id: String)
    {
        val data = ArrayList<UserRating>(ratingsData.value ?: emptyList())
        val userData = data.firstOrNull { it.user!!.id == id }
        val userDataUpdated = userData?.copy(chatRequest = userData.chatRequest.copy(false))

        // The rating is put back at its old index so the list order is kept, with the first
        // property of chatRequest set to false.
        val userIndex = data.indexOf(userData)

        data.remove(userData)
        data.add(userIndex, userDataUpdated!!)

        ratingsData.value = data
        ratings.value = buildListItems(data, true)
    }

    fun passUser(userId: String)
    {
        // Success posts PassUserSuccess with the id and any error posts PassUserError; neither
        // list is changed here.
        env.apiOnce.deleteLike(userId)
                .observeOn(scheduler)
                .subscribe({ actions.value = WhoLikedMeAction.PassUserSuccess(userId) }, {
                    actions.value = WhoLikedMeAction.PassUserError
                }).disp()
    }

    /**
     * This function will take the first item since the list will update every time.
     */
    fun showNext()
    {
        // The head of the raw list is the next one shown; an empty or unloaded list posts nothing.
        val nextUserToEvaluate = ratingsData.value?.firstOrNull()
        if (nextUserToEvaluate != null)
            actions.value = WhoLikedMeAction.ShowUserDetails(nextUserToEvaluate)
    }

    fun userClicked(userRating: UserRating, header: Boolean = false)
    {
        // Non-VIP users see the subscription flow unless the config grants women free access, the
        // user is a woman and the click came from the header item; a non-VIP woman clicking the
        // second item is still sent to subscription.
        if (!env.currentUser.isVIP &&
            !(env.currentAppConfig.features().whoLikedMe.freeAccessForWomen &&
                    env.currentUser.user.gender == Gender.WOMAN &&
                    header))
        {
            env.analytics.track(Events.VIP_TRACK_LIKED_ME_BLURRED_USER_CLICKED)
            actions.value = WhoLikedMeAction.ShowSubscriptionFlow
        }
        else
        {
            env.analytics.track(Events.VIP_TRACK_LIKED_ME_CLEAR_USER_CLICKED)
            actions.value = WhoLikedMeAction.ShowUserDetails(userRating)
        }

    }

    private fun fetchUsersWhoRateMe(offset: Int): Observable<List<UserRating>> =
            env.apiOnce.fetchUsersWhoRateMe(offset).doOnNext { this.offset += it.size }

}
