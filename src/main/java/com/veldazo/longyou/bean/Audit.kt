/*
 * Immutable audit entry tied to one article_id; audit_state, is_can_edit and sort_no are Int,
 * other fields String.
 */
package com.veldazo.longyou.bean

data class Audit(
    val admin_id: String,
    val admin_name: String,
    val article_id: String,
    val audit_state: Int,
    val created_at: String,
    val id: String,
    val is_can_edit: Int,
    val name: String,
    val remark: String,
    val sort_no: Int,
    val updated_at: String,
    val updated_id: String
)
