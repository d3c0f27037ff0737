/*
 * Contract a devices view implements to be told refreshing has finished.
 */
package com.garteria.app.device.mvp.view;

public interface IDevicesView {
    void refreshFinish();
}
