package com.brisaro.installassystemapp;

class OptionsCheckedListener3 implements com.gc.materialdesign.views.n {

    final Options_ options;

    OptionsCheckedListener3(Options_ options) {
        this.options = options;
    }

    /**
     * Any toggle saves every switch state at once; isChecked is not used.
     */
    public void a(boolean isChecked) {

        options.saveSwitchStates();

    }

}
