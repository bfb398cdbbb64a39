package ru.elsator
