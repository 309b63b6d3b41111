/*
 * Converts the settings API's nullable response DTOs into non-null domain models, and turns a few
 * domain request models back into DTOs. Each toData getter replaces a missing field with an empty
 * string, zero, false or an empty list, and converts nested lists by calling the element type's
 * own toData. The toDto getters copy fields one to one with no defaults. Every getter builds a new
 * object on each access.
 */
package dev.prinenex.tpool.data_module.settings

import java.math.BigDecimal

/**
 * The DTO's accounts list becomes settingsAccounts, and a null coins or accounts list becomes an
 * empty list instead of failing.
 */
val SettingsDto.toData
    get() = Settings(
        userName = userName.orEmpty(),
        mfaEnabled = mfaEnabled ?: false,
        email = email.orEmpty(),
        apiKey = apiKey.orEmpty(),
        referralCode = referralCode.orEmpty(),
        coins = coins?.map { it.toData } ?: emptyList(),
        settingsAccounts = accounts?.map { it.toData } ?: emptyList(),
        notificationsKey = notificationsKey.orEmpty()
    )

/**
 * A missing payoutThreshold becomes BigDecimal.ZERO, so it reads the same as a real zero
 * threshold; gifts are converted through AccountSettingsGiftCoinDto.toData.
 */
val AccountSettingsCoinDto.toData
    get() = AccountSettingsCoin(
        coinId = coinId ?: 0,
        coinName = coinName.orEmpty(),
        imageUrl = imageUrl.orEmpty(),
        address = address.orEmpty(),
        addressLink = addressLink.orEmpty(),
        payoutThreshold = payoutThreshold ?: BigDecimal.ZERO,
        measure = measure.orEmpty(),
        workersCount = workersCount ?: 0,
        isGift = isGift ?: false,
        gifts = gifts?.map { it.toData } ?: emptyList()
    )

val AccountSettingsGiftCoinDto.toData
    get() = AccountSettingsGiftCoin(
        coinId = coinId ?: 0,
        coinName = coinName.orEmpty(),
        imageUrl = imageUrl.orEmpty()
    )

val SettingsAccountDto.toData
    get() = SettingsAccount(
        id = id ?: 0,
        userName = userName.orEmpty()
    )

/**
 * The paged responses share this shape: limit, page and total default to 0, so an absent page
 * reads as page 0 of an empty result.
 */
val LoginHistoriesDto.toData
    get() = LoginHistories(
        limit = limit ?: 0,
        page = page ?: 0,
        total = total ?: 0,
        items = items?.map { it.toData } ?: emptyList()
    )

/**
 * time is the only field here copied with no fallback, so whatever the DTO holds, including null
 * if its type allows it, reaches LoginHistory unchanged.
 */
val LoginHistoryDto.toData
    get() = LoginHistory(
        browser = browser.orEmpty(),
        device = device.orEmpty(),
        ip = ip.orEmpty(),
        location = location.orEmpty(),
        region = region.orEmpty(),
        status = status ?: false,
        time = time,
        userAgent = userAgent.orEmpty()
    )

/**
 * The DTO's items list is exposed on the model as accounts.
 */
val AccountsDto.toData
    get() = Accounts(
        limit = limit ?: 0,
        page = page ?: 0,
        total = total ?: 0,
        accounts = items?.map { it.toData } ?: emptyList()
    )

/**
 * Matching ignores case because both sides are lowercased: "ROOT" and "root" both give Root, while
 * a null or unrecognised value such as "Blocked" falls to Disabled.
 */
val AccountDto.toData
    get() = Account(
        id = id ?: 0,
        userName = userName.orEmpty(),
        status = when (status?.lowercase()) {
            "Root".lowercase() -> AccountStatus.Root
            "Current".lowercase() -> AccountStatus.Current
            "Active".lowercase() -> AccountStatus.Active
            else -> AccountStatus.Disabled
        },
        coins = coins?.map { it.toData } ?: emptyList()
    )

val AccountCoinDto.toData
    get() = AccountCoin(
        id = id ?: 0,
        coin = coin.orEmpty(),
        hashrate = hashrate ?: BigDecimal.ZERO,
        name = name.orEmpty()
    )

val GaDto.toData
    get() = Ga(
        qrCodeData = qrCodeData.orEmpty(),
        manualCode = manualCode.orEmpty()
    )

/**
 * The request mappers copy values as they are and apply no defaults on the way out.
 */
val MfaCredentials.toDto
    get() = MfaCredentialsDto(
        code = this.code,
        password = this.password
    )

val ChangeEmail.toDto
    get() = ChangeEmailDto(
        captchaToken = this.captchaToken,
        code = this.code,
        newEmail = this.newEmail
    )

val ChangePassword.toDto
    get() = ChangePasswordDto(
        mfaCode = this.mfaCode,
        newPassword = this.newPassword,
        oldPassword = this.oldPassword
    )

val ReferralRewardsDto.toData
    get() = ReferralRewards(
        limit = limit ?: 0,
        page = page ?: 0,
        total = total ?: 0,
        items = items?.map { it.toData } ?: emptyList()
    )

/**
 * round falls back to 0L, while amount and hashRate fall back to BigDecimal.ZERO.
 */
val ReferralRewardDto.toData
    get() = ReferralReward(
        amount = amount ?: BigDecimal.ZERO,
        coin = coin.orEmpty(),
        hashRate = hashRate ?: BigDecimal.ZERO,
        round = round ?: 0L
    )

val ReferralUsersDto.toData
    get() = ReferralUses(
        limit = limit ?: 0,
        page = page ?: 0,
        total = total ?: 0,
        items = items?.map { it.toData } ?: emptyList()
    )

val ReferralUserDto.toData
    get() = ReferralUser(
        fee = fee ?: 0f,
        hashRate = hashRate ?: BigDecimal.ZERO,
        userName = userName.orEmpty()
    )

val GetPayoutThresholdsDto.toData
    get() = GetPayoutThresholds(
        threshold = threshold?.map { it.toData } ?: emptyList()
    )

/**
 * variants is taken as a whole list with only a null fallback, and its elements are not run
 * through toData here.
 */
val GetPayoutThresholdDto.toData
    get() = GetPayoutThreshold(
        coinId = coinId ?: 0,
        variants = variants ?: emptyList()
    )

val GetPayoutThresholdItemDto.toData
    get() = GetPayoutThresholdItem(
        coinName = coinName.orEmpty(),
        minPayoutThreshold = minPayoutThreshold ?: 0.0
    )

val PayoutAddress.toDto
    get() = PayoutAddressDto(
        address = this.address,
        captchaToken = this.captchaToken,
        code = this.code
    )

val WatchersDto.toData
    get() = Watchers(
        limit = limit ?: 0,
        page = page ?: 0,
        total = total ?: 0,
        items = items?.map { it.toData } ?: emptyList()
    )

val WatcherDto.toData
    get() = Watcher(
        id = id ?: 0,
        userName = userName.orEmpty(),
        accessKey = accessKey.orEmpty(),
        permissions = permissions ?: 0
    )

val CreateWatcher.toDto
    get() = CreateWatcherDto(
        accountId = accountId,
        permissions = permissions
    )

/**
 * The DTO spells it hashRateDeviation and the model spells it hashrateDeviation. This mapper and
 * toDto below undo each other only when every DTO field is present, because missing fields come
 * back as 0 or false.
 */
val NotificationDetailDto.toData
    get() = NotificationDetail(
        hashrateDeviation = hashRateDeviation ?: 0,
        isEnabled = isEnabled ?: false,
        verificationPeriodSeconds = verificationPeriodSeconds ?: 0
    )

val NotificationDetail.toDto
    get() = NotificationDetailDto(
        hashRateDeviation = hashrateDeviation,
        isEnabled = isEnabled,
        verificationPeriodSeconds = verificationPeriodSeconds
    )

val NotificationEmailDto.toData
    get() = NotificationEmail(
        email = email.orEmpty(),
        id = id.orEmpty()
    )

val GetFaqDto.toData
    get() = Faq(
        question = question.orEmpty(),
        answer = answer.orEmpty()
    )
