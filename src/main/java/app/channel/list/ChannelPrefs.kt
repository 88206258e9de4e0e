package app.channel.list

import app.json.SessionStore

/** The channel settings of the signed-in session, kept in the session's preferences. */
class ChannelPrefs(val sessionStore: SessionStore)
