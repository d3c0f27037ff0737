/*
 * Callback contract whose single method receives an integer time id.
 */
package com.garteria.app.listener;

public interface ICreateRecipesListener {
    void subItems(int timeId);
}
