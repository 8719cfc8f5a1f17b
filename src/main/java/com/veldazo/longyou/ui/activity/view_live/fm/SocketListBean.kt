/*
 * A named ArrayList of SocketBean that adds no members of its own.
 */
package com.veldazo.longyou.ui.activity.view_live.fm

class SocketListBean:ArrayList<SocketBean>()
