/*
 * Sets the install dialog's header to "INSTALLING", in Spanish when language is "es"; InstallTask
 * posts it once the backup APK is found.
 */
package com.brisaro.installassystemapp;

class InstallingMessageRunnable implements Runnable {
    final InstallTask owner;

    InstallingMessageRunnable(InstallTask owner) {
        this.owner = owner;
    }

    public void run() {

        if(AppConfig.language.equals("es")) {
            this.owner.activity.headerLabel.setText("INSTALANDO");
        }
        else {
            this.owner.activity.headerLabel.setText("INSTALLING");
        }

    }//runnable

}
