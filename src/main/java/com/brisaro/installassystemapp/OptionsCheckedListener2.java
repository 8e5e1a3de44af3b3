/*
 * Saves all switch states through Options_.saveSwitchStates whenever this switch changes; the new
 * checked value is not used.
 */
package com.brisaro.installassystemapp;

class OptionsCheckedListener2 implements com.gc.materialdesign.views.OnCheckListener {

    final Options_ options;

    OptionsCheckedListener2(Options_ options) {
        this.options = options;
    }

    public void onCheck(boolean isChecked) {

        options.saveSwitchStates();

    }

}
