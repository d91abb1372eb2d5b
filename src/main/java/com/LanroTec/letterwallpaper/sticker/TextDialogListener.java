/*
 * Opens the non-cancelable text dialog after collapsing the overlay, sticker and thumbnail panels.
 * It hands the dialog's text field, font spinner and color button to MainActivity fields, prefills
 * them from editorApp, and wires the listeners that update editorApp (font, color) and end the
 * dialog (cancel, OK). TextOkListener later reads textInput and these editorApp values to build
 * the title text.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.LanroTec.GlamorousLettersWallpaper.R;

final class TextDialogListener implements View.OnClickListener {
    final MainActivity activity;

    TextDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
    	
        // Clearing overlayPanelOpen means the next overlay toggle opens the panel instead of closing it.
        this.activity.stickerGridOpen = false;
        this.activity.overlayPanelOpen = false;
        
        this.activity.overlaySeekBar.setVisibility(View.GONE);
        this.activity.overlayRecycler.setVisibility(View.GONE);
        this.activity.stickerGrid.setVisibility(View.GONE);
        this.activity.thumbRecycler.setVisibility(View.GONE);
        
        final Dialog dialog = new Dialog(this.activity);
        // It has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.text_custom_dialog);
        // Back presses and outside touches don't close it; only the cancel and OK buttons do.
        dialog.setCancelable(false);
        // Kept on the activity because TextOkListener reads the entered text from this field.
        this.activity.textInput = (EditText) dialog.findViewById(R.id.et_view);
        dialog.setTitle("Text Appearance");
        dialog.show();

        this.activity.fontSpinner = (Spinner) dialog.findViewById(R.id.spinner_text_style);
        this.activity.colorButton = (ImageButton) dialog.findViewById(R.id.ibtn_color_text);
        // Spinner positions match fontFiles indices, which is why FontSelectedListener can store a
        // position directly as fontIndex.
        FontSpinnerAdapter spinnerAdapter = new FontSpinnerAdapter(this.activity, this.activity, this.activity.fontFiles);
        this.activity.fontSpinner.setAdapter(spinnerAdapter);
        // The spinner starts on the stored font, so its first selection keeps that font.
        this.activity.fontSpinner.setSelection(this.activity.editorApp.fontIndex);
        // Each selection overwrites editorApp.fontIndex at once, even if the dialog is later
        // cancelled.
        this.activity.fontSpinner.setOnItemSelectedListener(new FontSelectedListener(this));
        // Shows the stored text color; ColorSelectionCallbackImpl repaints this same button after
        // a pick.
        this.activity.colorButton.setBackgroundColor(this.activity.editorApp.textColor);
        this.activity.colorButton.setOnClickListener(new ColorButtonListener(this));
        ((Button) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new TextCancelListener(this, dialog));
        ((Button) dialog.findViewById(R.id.btn_ok)).setOnClickListener(new TextOkListener(this, dialog));
    }
}
