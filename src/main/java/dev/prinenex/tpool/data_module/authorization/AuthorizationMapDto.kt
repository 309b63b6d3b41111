/*
 * Extension properties convert between domain models and Gson DTOs. Outgoing requests are copied
 * field for field. Incoming DTOs replace every null with a default, so the domain objects hold no
 * nulls.
 */
package dev.prinenex.tpool.data_module.authorization

internal val PostAuthEmail.toDto get() = PostAuthEmailDto(
    captchaToken = captchaToken,
    email = email,
    refer = refer
)

/**
 * A missing section becomes the default instance, for example no otp gives Otp().
 */
internal val AuthSettingsDto.toData get() = AuthSettings(
    passwordRules = (this.passwordRules?.toData ?: PasswordRules()),
    nameRules = (this.nameRules?.toData ?: NameRules()),
    otp = (this.otp?.toData ?: Otp())
)

internal val PasswordRulesDto.toData get() = PasswordRules(
    minLength = minLength ?: 0,
    maxLength = maxLength ?: 0,
    strength = (strength?.toData ?: RulesStrength())
)

internal val RulesStrengthDto.toData get() = RulesStrength(
    alpha = alpha ?: 0,
    uppercase = uppercase ?: 0,
    lowercase = lowercase ?: 0,
    numeric = numeric ?: 0,
    special = special ?: 0
)

/**
 * Unlike the password rules, missing name lengths fall back to 6 and 30, which matches the
 * defaults in NameRules.
 */
internal val NameRulesDto.toData get() = NameRules(
    minLength = minLength ?: 6,
    maxLength = maxLength ?: 30,
    strength = (strength?.toData ?: RulesStrength())
)

internal val OtpDto.toData get() = Otp(
    length = length ?: 0,
    delay = delay ?: 0
)

internal val TokensDto.toData get() = Tokens(
    accessToken = accessToken ?: "",
    refreshToken = refreshToken ?: "",
    mfaRequired = mfaRequired ?: false,
    mfaToken = mfaToken ?: ""
)

internal val RestorePassword.toDto get() = RestorePasswordDto(
    captchaToken = captchaToken,
    email = email
)
