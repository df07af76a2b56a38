/*
 * Forwards each tap to the fragment's createCode, which reads the current text and redraws the QR
 * image.
 */
package app.ids.ui.screens.create;

import android.view.View;

/**
 * The create button of CreateFragment.
 */
public class CreateClickListener implements View.OnClickListener {
    public CreateFragment fragment;

    public CreateClickListener(CreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.createCode();
    }
}
