/*
 * Lists prompts passed in the launching intent, lets the user tap one and type an answer in a
 * dialog, and returns the chosen prompt id and answer to the caller. onCreate turns the map extra
 * into alternating light and dark row items for the composite adapter. Both row delegates report a
 * tap with the same key/text pair to showCookieDialog. That dialog's dismiss handler is the only
 * place that sets a result and finishes the screen.
 */
package com.valrelor.android.v3.features.signup.signup.cookies

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.textfield.TextInputEditText
import com.livermor.delegateadapter.delegate.CompositeDelegateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityPickCookiesBinding
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton

class PickCookiesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPickCookiesBinding
    /**
     * The composite adapter picks a delegate by each item's class, so wrapping a pair as
     * CookieAnswerLight or CookieAnswerDark alone decides its row layout.
     */
    private val cookiesAdapter = CompositeDelegateAdapter(
        PickCookiesLightDelegateAdapter { showCookieDialog(it) },
        PickCookiesDarkDelegateAdapter { showCookieDialog(it) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPickCookiesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        binding.cookiesRecycler.layoutManager = LinearLayoutManager(this)
        binding.cookiesRecycler.adapter = cookiesAdapter

        // Rows alternate between the light and the dark style, starting with light
        var isLight = false

        // Keys are prompt ids and values are the question text. A HashMap's iteration order is not
        // its insertion order, so the row order and styles follow the map's own order.
        val prompts = intent.getSerializableExtra("KEY_PROMPTS") as HashMap<*, *>
        val items = arrayListOf<Any>()
        prompts.forEach {
            // The flag starts false, so the first entry becomes light. For example, three entries
            // give light, dark, light.
            if (!isLight) {
                items.add(CookieAnswerLight((it.key as String) to (it.value as String)))
            } else {
                items.add(CookieAnswerDark((it.key as String) to (it.value as String)))
            }
            isLight = !isLight
        }

        cookiesAdapter.swapData(items)
    }

    /**
     * item.first is the prompt id returned to the caller, and item.second is the question shown as
     * the dialog title.
     */
    private fun showCookieDialog(item: Pair<String, String>) {
        val dialog = MaterialDialog(this)
            .customView(viewRes = R.layout.dialog_fill_cookie)
        dialog.getCustomView().findViewById<TextView>(R.id.cookie_title)!!.text = item.second
        dialog.getCustomView().findViewById<ImageButton>(R.id.close_button)!!
            .setOnClickListener { dialog.dismiss() }
        // Every way of closing the dialog ends in onDismiss, so this flag is the only thing that
        // marks the add button apart from close or cancel.
        var submitRequested = false
        dialog.getCustomView().findViewById<OnceLoaderButton>(R.id.addBiscuit)!!
            .setOnClickListener { submitRequested = true; dialog.dismiss() }
        dialog.onDismiss {
            val promptResponse =
                dialog.getCustomView().findViewById<TextInputEditText>(R.id.cookie)!!.text.toString()
            // Closed without the add button (close button or cancel), or with an empty answer, the
            // dialog leaves the screen open with no result set.
            if (submitRequested && promptResponse.isNotEmpty()) {
                val intent = Intent()
                intent.putExtra("KEY_PROMPT_ID", item.first)
                intent.putExtra("KEY_PROMPT_RESPONSE", promptResponse)
                // The caller receives RESULT_OK with both extras. finish then closes the screen,
                // so at most one answer is returned per launch.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        dialog.getCustomView().findViewById<TextInputEditText>(R.id.cookie)!!.requestFocus()
        dialog.show()
    }

    /**
     * The up arrow acts like back and leaves without calling setResult, so the caller sees
     * Android's default canceled result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
