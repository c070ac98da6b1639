package app.ui

/** The running state of MedalliaSurveyManager's string decoder. */
class DecodeState {
    var count = 0
    var position = 0
    var current = '\u0000'
    var previous = '\u0000'
}
