/*
 * Turns the session held by DataManager into a User and passes it to the view. If the token or the
 * uid is empty, no User is built and the view gets a login-failure message instead.
 */
package com.garteria.app.user.mvp.presenter;

import com.garteria.app.MyApplication;
import com.garteria.app.R;
import com.garteria.app.device.mvp.presenter.DataManager;
import com.garteria.app.entity.User;
import com.garteria.app.user.mvp.IUserLoginView;

/** Builds the logged-in user from DataManager's session. */
public class UserLoginPresenter {
    private final IUserLoginView view;

    public UserLoginPresenter(IUserLoginView view) {
        this.view = view;
    }

    public void getUserInfo(String uid) {
        DataManager dataManager = DataManager.getInstance();
        // Both values must be non-empty; the failure text is looked up through the application
        // context, so it follows the app's language.
        if (dataManager.getToken().isEmpty() || dataManager.getUid().isEmpty()) {
            view.handleError(MyApplication.getContext().getString(R.string.toast_login_failed));
            return;
        }
        User user = new User();
        user.uid = dataManager.getUid();
        user.token = dataManager.getToken();
        user.username = dataManager.getUserName();
        view.handleUserInfo(user);
    }
}
