/*
 * Checks ContentMapper's status rules, which decide isLive and isFinal from a record's status text
 * and live flag, and parseTimestamp, which reads ISO-style times with or without a fraction and an
 * offset and returns epoch milliseconds or null.
 */
package app.mapping

import app.dto.MediaRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ContentMapperTest {
    private fun item(status: String?, isLive: Boolean? = null) =
        ContentMapper.buildMediaItem(MediaRecord(slug = "game_1", status = status, isLive = isLive), false)

    @Test
    fun statusAndTimestampRules() {
        assertTrue(listOf("Live", "In Progress - Top 3rd", "airing").all { item(it).isLive })
        assertTrue(item(null, isLive = true).isLive)
        // Scheduled wins over the live flag.
        assertFalse(item("Scheduled", isLive = true).isLive)
        assertTrue(listOf("Final: 6-1", "Completed Early", "Ended").all { item(it).isFinal && !item(it).isLive })
        assertFalse(item("Scheduled").isFinal)

        val noon = 1718454600000L // 2024-06-15T12:30:00Z
        assertEquals(noon + 123, ContentMapper.parseTimestamp("2024-06-15T12:30:00.123Z"))
        // 14:30 at +02 is 12:30 UTC, so it equals noon.
        assertEquals(noon, ContentMapper.parseTimestamp("2024-06-15T14:30:00+02"))
        // Without an offset the time is UTC.
        assertEquals(noon + 5, ContentMapper.parseTimestamp("2024-06-15T12:30:00.005"))
        assertEquals(noon, ContentMapper.parseTimestamp("2024-06-15T12:30:00"))
        // A day-first date and a blank string both give null instead of throwing.
        assertNull(ContentMapper.parseTimestamp("15/06/2024"))
        assertNull(ContentMapper.parseTimestamp(" "))
    }
}
