/*
 * Orders the five preview stages, each holding an integer offset.
 */
package dev.prinenex.tpool.ui.animation

enum class StageAnimation(val offset: Int) {
    Stage1(0),
    Stage2(50),
    Stage3(28),
    Stage4(50),
    Stage5(0)
}
