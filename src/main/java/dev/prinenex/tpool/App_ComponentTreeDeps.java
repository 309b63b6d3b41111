/*
 * Declares an empty package-private class with no members or behavior.
 */
package dev.prinenex.tpool;

class App_ComponentTreeDeps {
}
