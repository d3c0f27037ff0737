/*
 * Callbacks through which the login presenter hands user info, errors and dialog dismissal to the
 * screen.
 */
package com.garteria.app.user.mvp;

import com.garteria.app.entity.User;

public interface IUserLoginView {
    void getUserInfo(String uid);

    void handleUserInfo(User user);

    void handleError(String errMsg);

    void hideDialg();

    void saveUser(String password);
}
