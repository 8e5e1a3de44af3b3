/*
 * Shows the not-rooted message on the UI thread for RootCheckTask when the su binary is not found,
 * in Spanish when AppConfig.language is "es", otherwise English.
 */
package com.brisaro.installassystemapp;

class NotRootedMessageRunnable implements Runnable {
    final RootCheckTask owner;

    NotRootedMessageRunnable(RootCheckTask owner) {
        this.owner = owner;
    }

    public void run() {

        if(AppConfig.language.equals("es")) {
            this.owner.activity.showMessage("Dispositivo no rooteado!");
        }
        else {
            //other languages
            this.owner.activity.showMessage("Device has not rooted!");
        }

    }

}
