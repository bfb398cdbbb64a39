/*
 * Empty marker interface with no members to implement.
 */
package ru.torbetra.bdui.solution

interface Position
