/*
 * Sets the install dialog's header to "GETTING INFO", in Spanish when language is "es";
 * InstallTask posts it to the UI thread before backing up the APK.
 */
package com.brisaro.installassystemapp;

class GettingInfoMessageRunnable implements Runnable {
    final InstallTask owner;

    GettingInfoMessageRunnable(InstallTask owner) {
        this.owner = owner;
    }

    public void run() {

        if(AppConfig.language.equals("es")) {
            this.owner.activity.headerLabel.setText("OBTENIENDO DATOS");
        }
        else {
            this.owner.activity.headerLabel.setText("GETTING INFO");
        }

    }//runnable

}
