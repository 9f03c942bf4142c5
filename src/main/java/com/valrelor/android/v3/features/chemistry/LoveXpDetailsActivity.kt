/*
 * Shows a read-only detail screen for a Personality passed in through the launching intent.
 * onCreate inflates the view binding, takes the serializable extra stored under "KEY_PERSONALITY"
 * and hands it to setupUi. setupUi fills four disabled sliders from the personality's dimensions,
 * sets the icon, name and description, and tints the slider thumbs and the okay button by which
 * group the personality code falls in. Both the close and okay buttons finish the activity, and
 * binding must be assigned before setupUi runs.
 */
package com.valrelor.android.v3.features.chemistry

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityLoveXpDetailsBinding
import com.valrelor.android.libs.BaseActivityV2
import com.valrelor.android.libs.utils.TransitionUtils
import com.valrelor.android.models.match.Personality

class LoveXpDetailsActivity : BaseActivityV2() {
    /**
     * Assigned only in onCreate; any access before that throws
     * UninitializedPropertyAccessException, so setupUi must not be called earlier.
     */
    lateinit var binding: ActivityLoveXpDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation has to come before the extras are read, because setupUi writes straight into
        // the binding's views.
        binding = ActivityLoveXpDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If there are no extras or no value under the key, setupUi never runs and the screen
        // keeps the layout's default values. A Serializable of another type under this key makes
        // the cast throw ClassCastException.
        intent.extras?.let {
            val personality = it.getSerializable("KEY_PERSONALITY")
            personality?.let { personality ->
                setupUi(personality as Personality)
            }
        }
        // Wired after the extras check, so the screen can always be closed, even when no
        // personality was supplied.
        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    fun setupUi(personality: Personality) {
        // Each dimension is optional, and a null one leaves its slider at the layout value. For
        // example, a dimension a of 3 sets slider1.value to 3.0f.
        personality.dimensions?.let { dimension ->
            dimension.a?.let { binding.slider1.value = it.toFloat() }
            dimension.b?.let { binding.slider2.value = it.toFloat() }
            dimension.c?.let { binding.slider3.value = it.toFloat() }
            dimension.d?.let { binding.slider4.value = it.toFloat() }
        }
        // The icon is replaced only when the lookup returns a resource; a null result keeps
        // whatever image the layout defines.
        Archetype.findIconeByCode(personality.code)?.let {
            binding.resIc.setImageResource(it)
        }
        binding.archetype.text = personality.name
        binding.description.text = personality.description

        // This listener is attached only when a personality was shown; otherwise okay has no click
        // handler from this class.
        binding.okay.setOnClickListener {
            finish()
        }
        // The sliders are disabled so they only display the values and the user cannot drag them.
        binding.slider1.isEnabled = false
        binding.slider2.isEnabled = false
        binding.slider3.isEnabled = false
        binding.slider4.isEnabled = false
        // Tint the sliders and the button by the archetype's colour family
        personality.code.let {
            // The first matching branch wins, and there is no else, so a code outside every listed
            // group keeps the default thumb tints and okay background. For example, a code equal
            // to Archetype.MAGICIAN.code gets red_primary thumbs and bg_red_gradient_no_border.
            when (it) {
                Archetype.SUPERHERO.code, Archetype.GUARDIAN.code, Archetype.ASTRONAUT.code -> {
                    // Within each branch, all four thumbs take the same colour, and the okay
                    // background uses the gradient drawable of the same colour name.
                    binding.slider1.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.blue_primary))
                    binding.slider2.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.blue_primary))
                    binding.slider3.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.blue_primary))
                    binding.slider4.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.blue_primary))
                    binding.okay.setBackground(R.drawable.bg_blue_gradient_no_border)
                }
                Archetype.MAGICIAN.code, Archetype.DETECTIVE.code -> {
                    binding.slider1.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.red_primary))
                    binding.slider2.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.red_primary))
                    binding.slider3.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.red_primary))
                    binding.slider4.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.red_primary))
                    binding.okay.setBackground(R.drawable.bg_red_gradient_no_border)
                }
                Archetype.ACTIVIST.code, Archetype.FILMSTAR.code, Archetype.PROFESSOR.code -> {
                    binding.slider1.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.purple_primary))
                    binding.slider2.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.purple_primary))
                    binding.slider3.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.purple_primary))
                    binding.slider4.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.purple_primary))
                    binding.okay.setBackground(R.drawable.bg_purple_gradient_no_border)
                }
                Archetype.ARTIST.code, Archetype.FIREFIGHTER.code, Archetype.ROCKSTAR.code -> {
                    binding.slider1.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.green_primary))
                    binding.slider2.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.green_primary))
                    binding.slider3.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.green_primary))
                    binding.slider4.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.green_primary))
                    binding.okay.setBackground(R.drawable.bg_green_gradient_no_border)
                }
                Archetype.DIVINITY.code, Archetype.PILOT.code, Archetype.UNICORN.code -> {
                    binding.slider1.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.yellow_primary))
                    binding.slider2.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.yellow_primary))
                    binding.slider3.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.yellow_primary))
                    binding.slider4.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.yellow_primary))
                    binding.okay.setBackground(R.drawable.bg_yellow_gradient_no_border)
                }
                Archetype.KNIGHT.code, Archetype.EXPLORER.code -> {
                    binding.slider1.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.pink_primary))
                    binding.slider2.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.pink_primary))
                    binding.slider3.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.pink_primary))
                    binding.slider4.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.pink_primary))
                    binding.okay.setBackground(R.drawable.bg_pink_gradient_no_border)
                }
            }
        }
    }

    /**
     * Supplies the base class's exitTransition hook with whatever TransitionUtils.exit() returns.
     */
    override fun exitTransition() = TransitionUtils.exit()
}
