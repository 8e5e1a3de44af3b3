/*
 * Shows a message dialog with the text given at construction. The dialog is built and shown only
 * when run executes, so the object can be handed to a thread that owns the UI.
 */
package com.brisaro.installassystemapp;

class DialogRunnable implements Runnable {
    private final String message;
    final MainActivity activity;
    DialogRunnable(MainActivity activity, String s) {
        this.activity = activity;
        message = s;
    }

    public void run() {
        com.gc.materialdesign.widgets.MessageDialog dialog = new com.gc.materialdesign.widgets.MessageDialog(activity, message, null, null);
        dialog.show();
    }

}
