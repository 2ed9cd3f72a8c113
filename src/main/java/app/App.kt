package app
class App : android.app.Application()
