/*
 * Declares an empty class in the entity package, with no members.
 */
package com.garteria.app.entity;

public class RecipesTime {
}
