/*
 * Converts nullable DTOs into non-null data models and puts a default wherever a field is missing.
 */
package dev.prinenex.tpool.data_module.common

/**
 * A missing limit becomes 10, page becomes 1 and total becomes 0. A null item list becomes an
 * empty list; otherwise mapper converts each item.
 */
fun <T, R> PagingDto<T>.pagingToData(mapper: (T) -> R) = Paging(
    limit = this.limit ?: 10,
    page = this.page ?: 1,
    total = this.total ?: 0,
    items = this.items?.map(mapper) ?: emptyList()
)

val ConfigContentDto.toData: ConfigContent
    get() = ConfigContent(
        links = this.links?.toData ?: Links()
    )

val LinksDto.toData: Links
    get() = Links(
        support = this.support.orEmpty(),
        telegramNotifications = this.telegramNotifications.orEmpty(),
        chat = this.chat.orEmpty()
    )
