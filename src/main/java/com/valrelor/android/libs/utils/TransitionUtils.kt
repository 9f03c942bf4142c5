/*
 * Applies animation pairs to activity transitions. Each pair holds the enter animation for the
 * incoming screen and the exit animation for the outgoing one, as overridePendingTransition takes
 * them. The factory methods return fixed pairs in which stay keeps one side still.
 */
package com.valrelor.android.libs.utils

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.valrelor.android.R

object TransitionUtils {
    @JvmStatic
    fun transition(context: Context, transition: Pair<Int, Int>) {
        // A Context that is not an Activity, such as the application context, cannot override
        // transitions, so the call is ignored.
        if (context !is Activity) return
        context.overridePendingTransition(transition.first, transition.second)
    }

    @JvmStatic
    fun transition(fragment: Fragment, transition: Pair<Int, Int>) {
        // A fragment that is not attached has a null activity, which fails this check and returns.
        if (fragment.activity !is Activity) return
        fragment.activity?.overridePendingTransition(transition.first, transition.second)
    }

    @JvmStatic
    fun enter() = Pair(
        R.anim.slide_in_right,
        R.anim.zoom_out
    )

    @JvmStatic
    fun exit() = Pair(
        R.anim.zoom_in,
        R.anim.slide_out_right
    )

    @JvmStatic
    fun slideInUp(): Pair<Int, Int> = Pair(R.anim.slide_in_up, R.anim.stay)

    @JvmStatic
    fun slideOutDown(): Pair<Int, Int> = Pair(R.anim.stay, R.anim.slide_out_down)

    @JvmStatic
    fun fadeIn(): Pair<Int, Int> = Pair(R.anim.fade_in_full, R.anim.stay)

    @JvmStatic
    fun fadeOut(): Pair<Int, Int> = Pair(R.anim.stay, R.anim.fade_out_full)
}
