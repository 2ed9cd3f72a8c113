// Stand-in for a Compose composition local under its obfuscated name (only app/theme's Java files name it and no composition reads it): the local with its default factory.
package W

class C(@JvmField val defaultFactory: () -> Any?)
