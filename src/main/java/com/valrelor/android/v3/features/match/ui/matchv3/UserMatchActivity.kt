/*
 * Shows a user's details with a single pick button and, when that button is pressed, returns the
 * user's id to the calling activity as an OK result. onCreate reads the user, type, price and
 * button text from the launching intent and finishes at once if the extras or the user are
 * missing. endFlow relies on user having been set in onCreate.
 */
package com.valrelor.android.v3.features.match.ui.matchv3

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.models.match.User

class UserMatchActivity : Matchv3Activity() {

    /**
     * Set only in onCreate when the intent carries a user; endFlow reads it, and the button that
     * calls endFlow is wired only after this assignment.
     */
    private lateinit var user: User

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.let { extras ->
            extras.get("KEY_USER")?.let {
                user = it as User
                val type = extras.getString("KEY_TYPE")
                // A missing price becomes 0, which is also shown as the button's small text, e.g.
                // "0".
                val price = extras.getInt("KEY_PRICE", 0)
                val text = extras.getString("KEY_TEXT", "")

                binding.matchButtonLayout.visibility = View.VISIBLE
                binding.matchButton.let {
                    it.setText(text)
                    it.setMiniText(price.toString())
                    it.setOnClickListener { endFlow() }
                }

                environment().analytics.track(Events.PREMIUMS_SCREEN_USER_DETAILS, "user_id", user.id)

                viewModel.parseUser(user, type ?: "", MatchMode.MATCH, price)
            } ?: finish()
        } ?: finish()
    }

    override fun endFlow() {
        environment().analytics.trackAction(Events.PREMIUMS_ACTION_USER_DETAILS_PICKED,
                "cta", "pick",
                "user_id", user.id
        )

        val data = Intent().apply {
            putExtra("KEY_USER_ID", user.id)
        }
        // The caller receives the picked user's id under KEY_USER_ID together with RESULT_OK.
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun handleAction(action: MatchAction) {}
}
