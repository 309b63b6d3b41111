/*
 * Two-value enum, Start and End, with Start at ordinal 0.
 */
package dev.prinenex.tpool.feature.workers.views.workers

enum class DragValue { Start, End }
