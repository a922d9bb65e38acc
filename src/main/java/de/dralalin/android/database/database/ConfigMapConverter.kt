package de.dralalin.android.database.database

/**
 * Type converters registered on TbDatabase through @TypeConverters. No entity column has a type
 * that needs converting, so it holds no converter methods.
 */
class ConfigMapConverter
