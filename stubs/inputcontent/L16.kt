// androidx.core's API 25 InputContentInfoCompat impl under this name (input.InputContent).
package inputcontent

typealias InputContentApi25 = input.InputContent
