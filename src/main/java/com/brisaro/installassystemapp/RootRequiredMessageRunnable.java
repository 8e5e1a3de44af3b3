/*
 * Finishes the activity and then shows the root-required message, in Spanish when language is
 * "es"; RootCheckTask posts it when root access is refused.
 */
package com.brisaro.installassystemapp;

class RootRequiredMessageRunnable implements Runnable {
    final RootCheckTask owner;

    RootRequiredMessageRunnable(RootCheckTask owner) {
        this.owner = owner;
    }

    public void run() {

        this.owner.activity.finish();
        if(AppConfig.language.equals("es")) {
            this.owner.activity.showMessage("Se requiere dispositivo rooteado y permiso superusuario.");
        }
        else {
            //other languages
            this.owner.activity.showMessage("App requires rooted device and superuser permission.");
        }

    }

}
