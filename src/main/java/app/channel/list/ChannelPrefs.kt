package app.channel.list

import app.json.SessionStore

/** The channel settings that the web socket service keeps at hand: they live in the session store. */
class ChannelPrefs(val sessionStore: SessionStore)
