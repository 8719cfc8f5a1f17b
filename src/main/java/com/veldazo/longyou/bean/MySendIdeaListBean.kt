/*
 * Holds one sent entry: content, a file plus files list, type, replied flag, progress entries,
 * timestamps.
 */
package com.veldazo.longyou.bean

data class MySendIdeaListBean(
    val content: String,
    val created_at: String,
    val file: String,
    val files: List<String>,
    val id: String,
    val is_replied: Boolean,
    val progress: List<ProgresData>,
    val type: String,
    val updated_at: String,
    val user_id: String
)
