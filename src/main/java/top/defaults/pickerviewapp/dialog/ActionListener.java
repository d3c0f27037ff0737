/*
 * Callbacks for a dialog's cancel and done clicks, each given the fragment.
 */
package top.defaults.pickerviewapp.dialog;

import com.garteria.app.guide.dialog.BaseDialogFragment;

public interface ActionListener {
    void onCancelClick(BaseDialogFragment fragment);
    void onDoneClick(BaseDialogFragment fragment);
}
