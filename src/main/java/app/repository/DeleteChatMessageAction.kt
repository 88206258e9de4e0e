/*
 * Deletes one chat message through the repository's API client, using the ids fixed at
 * construction.
 */
package app.repository

class DeleteChatMessageAction(
    private val repository: ChannelRepository, private val chatId: String, private val messageId: String
) {
    suspend operator fun invoke() = repository.coyoApiInterface.deleteChatMessage(chatId, messageId)

}
