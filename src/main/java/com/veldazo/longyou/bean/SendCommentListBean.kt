/*
 * A mutable ArrayList of SendCommentListBeanItem that adds no members of its own.
 */
package com.veldazo.longyou.bean

import java.util.ArrayList

class SendCommentListBean : ArrayList<SendCommentListBeanItem>()
