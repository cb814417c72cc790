/*
 * Click listener whose onClick does nothing, so a dialog button just closes the dialog.
 */
package com.sollanor.browser.dialog;

import android.content.DialogInterface;

final class EmptyClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {}
}
