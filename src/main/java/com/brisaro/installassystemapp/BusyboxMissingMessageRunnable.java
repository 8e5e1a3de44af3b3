/*
 * Shows the missing-busybox message on the UI thread for RootCheckTask, in Spanish when
 * AppConfig.language is "es", otherwise English.
 */
package com.brisaro.installassystemapp;

class BusyboxMissingMessageRunnable implements Runnable {
    final RootCheckTask owner;

    BusyboxMissingMessageRunnable(RootCheckTask owner) {
        this.owner = owner;
    }

    public void run() {

        if (AppConfig.language.equals("es")) {
            this.owner.activity.showMessage("Debe instalar busybox previamente");
        } else {
            this.owner.activity.showMessage("You must install busybox previously");
        }

    }

}
