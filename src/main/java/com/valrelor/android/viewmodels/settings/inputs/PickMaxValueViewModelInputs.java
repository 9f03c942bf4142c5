/*
 * Inputs for the max-value picker. It gets seek-bar progress and toolbar back callbacks, plus
 * singular and plural unit labels and a maximum.
 */
package com.valrelor.android.viewmodels.settings.inputs;

import com.valrelor.android.libs.ui.toolbar.ToolbarView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public interface PickMaxValueViewModelInputs extends
        DiscreteSeekBar.OnProgressChangeListener,
        ToolbarView.BackDelegate {

    // Inputs
    void initMetrics(String metricSingular, String metricPlural);
    void initMax(int max);
}
