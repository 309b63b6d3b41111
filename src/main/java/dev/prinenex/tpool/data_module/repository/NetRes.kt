/*
 * Either Ok, holding a non-null result, or Error; Error extends NetRes<Nothing>, so it fits any T.
 */
package dev.prinenex.tpool.data_module.repository

sealed class NetRes<out T> {
    class Error(val message: String = "Ошибка ответа от сервера") : NetRes<Nothing>()
    class Ok<T : Any>(val result: T) : NetRes<T>()
}
