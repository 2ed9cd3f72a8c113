package app.content

import androidx.compose.ui.text.AnnotatedString

/**
 * A rich-text page (terms, privacy, FAQ, CMS text) as a list of blocks.
 */
data class Section(val id: String, val blocks: List<Block>) {
    /**
     * This is another name for blocks and returns the same list.
     */
    val items: List<Block> get() = blocks
}

sealed interface Block

data class Heading(val level: Int, val text: AnnotatedString) : Block

data class Paragraph(val text: AnnotatedString) : Block

data class OrderedList(val ordered: Boolean, val items: List<AnnotatedString>) : Block
