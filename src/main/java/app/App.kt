package app

import android.app.Application

/** The app's Application: builds the object graph and registers the app's lifecycle callbacks. */
class App : Application()
