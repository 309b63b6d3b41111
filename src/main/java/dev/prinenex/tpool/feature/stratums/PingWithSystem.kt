package dev.prinenex.tpool.feature.stratums

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends one echo request through the system ping command and returns its round-trip time in ms,
 * or null when the output carries none.
 */
suspend fun pingWithSystem(host: String): Double? = withContext(Dispatchers.IO) {
    val process = Runtime.getRuntime().exec(arrayOf("ping", "-c", "1", host))
    val output = try {
        process.inputStream.bufferedReader().use { it.readText() }.also { process.waitFor() }
    } finally {
        process.outputStream.close()
        process.errorStream.close()
        process.destroy()
    }
    Regex("time=([0-9.]+)").find(output)?.groupValues?.get(1)?.toDoubleOrNull()
}
