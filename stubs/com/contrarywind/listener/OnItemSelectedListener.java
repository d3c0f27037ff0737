// Stand-in for Android-PickerView's com.contrarywind.listener.OnItemSelectedListener.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    /** Called with the item's index when the wheel settles after a drag or tap. */
    void onItemSelected(int index);
}
