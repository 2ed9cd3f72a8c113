package app
class MainActivity : android.app.Activity()
