/*
 * Declares an empty class with no fields, constructor parameters or behaviour.
 */
package com.veldazo.longyou.bean

class Task
