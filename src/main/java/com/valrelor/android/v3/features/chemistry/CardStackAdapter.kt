/*
 * Shows chemistry-test questions as cards in a RecyclerView, one card per question. When a card is
 * bound, it gets an icon found by the question id, a background gradient picked by category, and
 * one button per answer. Tapping a button passes the question id and answer id to the callback
 * given to the adapter, which decides what happens next.
 */
package com.valrelor.android.v3.features.chemistry

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.valrelor.android.R
import com.valrelor.android.models.chemistry.ChemistryTestAnswer
import com.valrelor.android.models.chemistry.ChemistryTestQuestion
import com.valrelor.android.models.chemistry.QuestionType
import com.valrelor.android.ui.kit.helper.inflate

class CardStackAdapter(
    private var questions: List<ChemistryTestQuestion> = emptyList(),
    private val answerClick: (String, String) -> Unit,
) : RecyclerView.Adapter<CardStackAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chemistry_test, parent, false)
        )

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each position binds the question at the same index and the same shared answer callback.
        holder.bind(questions[position], answerClick)
    }

    override fun getItemCount(): Int = questions.size

    /**
     * Every view is looked up once when the holder is created; the `!!` makes a missing id fail
     * here rather than at bind time.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val question: TextView = view.findViewById<TextView>(R.id.test_question)!!
        val radioGroup: LinearLayout = view.findViewById<LinearLayout>(R.id.qGroup)!!
        private val bg: View = view.findViewById<View>(R.id.bg_card)!!
        val icon: ImageView = view.findViewById<ImageView>(R.id.question_ic)!!

        fun bind(item: ChemistryTestQuestion, answerClick: (String, String) -> Unit) {

            // Drawable resource names cannot contain hyphens, so an id such as "q-12" is looked up
            // as "q_12".
            val iconeId = item.id.replace('-', '_')
            // When no drawable matches, the icon keeps whatever image it already shows, which may
            // be one from a previously bound question.
            getIcon(iconeId, itemView.context)?.let {
                icon.setImageDrawable(it)
            }

            // The `when` has no else branch, so each QuestionType value must map to one gradient.
            bg.background = ContextCompat.getDrawable(
                itemView.context, when (item.category) {
                    QuestionType.Unforgivables -> R.drawable.bg_red_gradient_no_border
                    QuestionType.LetsGetConcrete -> R.drawable.bg_blue_gradient_no_border
                    QuestionType.Personality -> R.drawable.bg_purple_gradient_no_border
                    QuestionType.LifePhilosophy -> R.drawable.bg_yellow_gradient_no_border
                    QuestionType.PreferredSuperpower -> R.drawable.bg_green_gradient_no_border
                    QuestionType.ViewOnCoupleLife -> R.drawable.bg_pink_gradient_no_border
                }
            )
            question.text = item.question


            // Holders are recycled, so the buttons from the previously bound question must be
            // cleared before new ones are added.
            radioGroup.removeAllViews()

            // Buttons are added in the same order as `item.answers`.
            item.answers.forEach { answer: ChemistryTestAnswer ->
                (radioGroup
                    .inflate(itemView.context, R.layout.view_radio_white_pink) as MaterialButton)
                    .apply {
                        text = answer.answer
                        // The callback gets the question id first and the answer id second.
                        setOnClickListener { answerClick(item.id, answer.id) }

                        radioGroup.addView(this)
                    }
            }

        }

        fun getIcon(id: String, context: Context): Drawable? {
            // `getIdentifier` returns 0 when no drawable has this name, and loading resource 0
            // throws. The catch turns that case into null.
            val resId = context.resources.getIdentifier(id, "drawable", context.packageName)
            return try {
                ContextCompat.getDrawable(context, resId)
            } catch (e: Exception) {
                null
            }
        }
    }


}
