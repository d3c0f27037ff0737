// Stand-in for the SwipeRecyclerView library (com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener):
// the app only declares a field of this type, so no members are needed.
package com.yanzhenjie.recyclerview.swipe;

/**
 * Declares no method, unlike the library interface, which has one.
 */
public interface SwipeMenuItemClickListener {
}
