/*
 * Fixed list of onboarding pages, each pairing a title string, a body string and an optional
 * drawable resource ID.
 */
package dev.prinenex.tpool.flow.onboarding

import dev.prinenex.tpool.res_module.R

enum class OnBoardingPageContent(
    val titleResId: Int,
    val textResId: Int,
    val imgResId: Int? = null
) {
    /**
     * Pages keep declaration order, so Page1 has ordinal 0 and Page4 has ordinal 3.
     */
    Page1(
        titleResId = R.string.onboarding_title_1,
        textResId = R.string.onboarding_text_1,
        imgResId = R.drawable.img_onboarding_1
    ),
    Page2(
        titleResId = R.string.onboarding_title_2,
        textResId = R.string.onboarding_text_2,
        imgResId = R.drawable.img_onboarding_2
    ),
    Page3(
        titleResId = R.string.onboarding_title_3,
        textResId = R.string.onboarding_text_3,
        imgResId = R.drawable.img_onboarding_3
    ),
    Page4(
        titleResId = R.string.onboarding_title_4,
        textResId = R.string.onboarding_text_4,
        imgResId = R.drawable.img_onboarding_4
    )
}
