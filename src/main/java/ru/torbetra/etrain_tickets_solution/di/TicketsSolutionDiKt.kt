@file:JvmName("TicketsSolutionDiKt")

package ru.torbetra.etrain_tickets_solution.di
