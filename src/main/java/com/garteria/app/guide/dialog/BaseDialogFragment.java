package com.garteria.app.guide.dialog;

import androidx.fragment.app.DialogFragment;

/** Parameter type of the picker dialogs' ActionListener. */
public abstract class BaseDialogFragment extends DialogFragment {
}
